// Stand-in for Minecraft: a tool item of a material.
package net.minecraft.world.item;

public class ShovelItem extends Item {
	/**
	 * attackDamage and attackSpeed are ignored here, while Minecraft builds the shovel's attack
	 * attributes from them.
	 */
	public ShovelItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(properties.tool(material));
	}
}
