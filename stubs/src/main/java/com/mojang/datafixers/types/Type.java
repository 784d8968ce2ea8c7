// Stand-in for DataFixerUpper (shipped with Minecraft 1.19.2), written from the mod's callers: not the real class.
package com.mojang.datafixers.types;

/** A data type of the save-data fixers; the host fixes no save data. */
public abstract class Type<A> {
}
