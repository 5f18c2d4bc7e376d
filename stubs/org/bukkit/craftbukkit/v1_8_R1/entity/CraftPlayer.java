// Stand-in for CraftBukkit.
package org.bukkit.craftbukkit.v1_8_R1.entity;

import java.util.List;

import net.minecraft.server.v1_8_R1.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(String name, int ping, List<String> permissions) {
		super(name, permissions);
		// The ping stays at the join-line value, whereas on a real server the handle's ping
		// follows the connection.
		handle.ping = ping;
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
