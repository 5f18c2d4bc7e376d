/*
 * Sends each line of the PlayerJoin.Messages list to a player who joins, but only when
 * PlayerJoin.SendMessage is true. {ping} and {player} are filled in on each line. An empty list
 * sends nothing.
 */
package com.WeldeMex.Ping.Listeners;

import com.WeldeMex.Ping.PlayerPing;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {
    private final PlayerPing main;

public PlayerJoinListener(PlayerPing main) {
    this.main = main;
}
  @EventHandler
  public void PlayerJoin(PlayerJoinEvent e)
  {
    Player p = e.getPlayer();

	if (main.getConfig().getBoolean("PlayerJoin.SendMessage")) {
		 List<String> messages = main.getConfig().getStringList("PlayerJoin.Messages");
		

		 for (String message : messages) {
			 
// Colour codes are translated before the placeholders are replaced, so an & inside a player name
// stays literal text.
p.sendMessage(ChatColor.translateAlternateColorCodes('&', message).replace("{ping}",main.ph.ping(p)).replace("{player}",  p.getName()));



}
	}
  }
}
