/*
 * Gives WallInfo a public no-argument constructor, so instances can be created directly.
 */
package com.alvotro.vwall;

public class WallInfoImpl extends I_Wall.WallInfo {

	public WallInfoImpl() {
	}
}
