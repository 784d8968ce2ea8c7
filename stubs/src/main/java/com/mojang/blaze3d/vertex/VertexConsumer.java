// Stand-in for blaze3d, written from the mod's callers: not the real class.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
