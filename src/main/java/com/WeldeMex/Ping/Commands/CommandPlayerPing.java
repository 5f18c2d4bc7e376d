/*
 * Answers the ping command by sending latency text built from the plugin's config messages. A
 * player with no argument sees their own ping, and a player with one name sees that online
 * player's ping. The console must always give exactly one name. Every reply is the shared prefix
 * plus a Messages.* string with its placeholders replaced and its & colour codes translated.
 * Latency text comes from main.ph, so the plugin must create ph before any command reaches this
 * executor.
 */
package com.WeldeMex.Ping.Commands;

import com.WeldeMex.Ping.PlayerPing;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class CommandPlayerPing implements CommandExecutor {
	/**
	 * Source of the config, the prefix and the ph helper used in every reply.
	 */
	private final PlayerPing main;



	public CommandPlayerPing(final PlayerPing main) {
		this.main = main;
	}





	@Override
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p;
		// Senders that are neither a player nor the console fall past both branches and get no
		// reply.
		if (sender instanceof Player){

			p = (Player) sender;

			if (args.length == 0) {
				// Viewing your own ping needs playerping.ping, while naming a player needs
				// playerping.otherping.
				if (!p.hasPermission("playerping.ping")) {
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Messages.No Permission")));
					return true;
				}
				p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&',
						main.getConfig().getString("Messages.YourPing").replace("{ping}", main.ph.ping(p)).replace("{player}", p.getName())));
			}
			else if (args.length == 1) {
				if (!p.hasPermission("playerping.otherping")) {
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Messages.No Permission")));
					return true;
				}
				if (p.getServer().getPlayer(args[0]) != null) {
					// Naming yourself, in any letter case, gives the YourPing message instead of
					// OtherPing, with the same text as the no-argument case.
					if (args[0].equalsIgnoreCase(p.getName())) {
						p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&',
								main.getConfig().getString("Messages.YourPing").replace("{ping}", main.ph.ping(p)).replace("{player}", p.getName())));
						return true;
					}
					Player target = p.getServer().getPlayer(args[0]);
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&',
							main.getConfig().getString("Messages.OtherPing").replace("{targetplayer}", target.getName()).replace("{targetplayerping}", main.ph.otherping(target))));
				}
				else {
					p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Messages.PlayerNotFound")));
				}
			}
			else if (args.length > 1) {
				p.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Messages.Ping")));
			}
		}
		else if(sender instanceof ConsoleCommandSender){



			// The console has no ping of its own, so zero arguments is treated like too many and
			// gets Messages.Ping.
			if (args.length == 0 || args.length > 1) {
				sender.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Messages.Ping")));
			}

			else if (sender.getServer().getPlayer(args[0]) != null) {

				Player target = sender.getServer().getPlayer(args[0]);
				sender.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&',
						main.getConfig().getString("Messages.OtherPing").replace("{targetplayer}", target.getName()).replace("{targetplayerping}", main.ph.otherping(target))));
			}
			else {
				sender.sendMessage(main.prefix + ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Messages.PlayerNotFound")));
			}
		}

		// Returning true in every case means Bukkit never adds its own usage message.
		return true;
	}
}
