// Stand-in for Minecraft: what argument types may look up.
package net.minecraft.commands;

public class CommandBuildContext {
}
