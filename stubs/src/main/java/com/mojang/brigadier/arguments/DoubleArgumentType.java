// Stand-in for brigadier, written from the mod's callers: not the real class.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	private final double minimum;
	private final double maximum;

	private DoubleArgumentType(double minimum, double maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static DoubleArgumentType doubleArg() {
		return new DoubleArgumentType(-Double.MAX_VALUE, Double.MAX_VALUE);
	}

	@Override
	public Double parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		double value = reader.readDouble();
		if (value < minimum || value > maximum) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Double must not be " + (value < minimum ? "less than " + minimum : "more than " + maximum) + ", found " + value, reader.getString(), start);
		}
		return value;
	}
}
