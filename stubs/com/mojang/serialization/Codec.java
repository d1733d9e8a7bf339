// Stand-in for Minecraft (its DataFixerUpper library): a serializer type.
package com.mojang.serialization;

public interface Codec<A> {
}
