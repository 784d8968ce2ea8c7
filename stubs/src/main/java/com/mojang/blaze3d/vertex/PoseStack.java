// Stand-in for blaze3d, written from the mod's callers: not the real class.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps only the translation, so what is drawn through it is recorded at its place on the screen. */
public class PoseStack {
	private final Deque<double[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new double[3]);
	}

	public void m_85836_() {
		poses.push(poses.peek().clone());
	}

	public void m_85849_() {
		poses.pop();
	}

	public void m_85837_(double x, double y, double z) {
		double[] pose = poses.peek();
		pose[0] += x;
		pose[1] += y;
		pose[2] += z;
	}

	public int offsetX() {
		return (int) poses.peek()[0];
	}

	public int offsetY() {
		return (int) poses.peek()[1];
	}
}
