/*
 * Turns a player's latency into text for message placeholders by casting to CraftPlayer and
 * reading the ping field of its server handle. ping and otherping return the same value.
 */
package com.WeldeMex.Ping.Listeners;

import com.WeldeMex.Ping.PlayerPing;

import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class PlaceHolders {
	private final PlayerPing main;
	
	public PlaceHolders(final PlayerPing main) {
		this.main = main;
	}
	public String ping(Player p) {
	    return String.valueOf(((CraftPlayer)p).getHandle().ping);
	}
	public String otherping(Player p) {
		    return String.valueOf(((CraftPlayer)p).getHandle().ping);
	}
	/**
	 * Gives the author list in List.toString form, for example "[A, B]".
	 */
	public String pluginouther() {
		return String.valueOf(main.pdfFile.getAuthors());
	}

	
}
