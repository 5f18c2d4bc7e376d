/*
 * Plugin entry point. onEnable saves the default config, builds the shared PlaceHolders helper and
 * then wires up the join listener and the ping command. Both of those read ph, prefix and the
 * config back through this instance. If PlayerListName.Allow is set, a repeating task rewrites
 * every online player's tab-list name with their current ping.
 */
package com.WeldeMex.Ping;

import com.WeldeMex.Ping.Commands.CommandPlayerPing;
import com.WeldeMex.Ping.Listeners.PlaceHolders;
import com.WeldeMex.Ping.Listeners.PlayerJoinListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerPing extends JavaPlugin implements Listener {


	public PluginDescriptionFile pdfFile = getDescription();
	public static PlayerPing PlayerPing;
	PlayerJoinListener PlayerJoin;
	public PlaceHolders ph;

	String enabled = pdfFile.getName() + " Version " + pdfFile.getVersion() + " Enabled - By Author ExampleDev.";
	String disabled = pdfFile.getName() + " Version " + pdfFile.getVersion() + " Disabled - By Author ExampleDev.";
	/**
	 * Read once when the plugin object is constructed, before onEnable runs, so later changes to
	 * Prefix only take effect when the plugin is loaded again.
	 */
	public String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));


	public void onEnable()

	{
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	    System.out.println(this.enabled);
	    getConfig().addDefault("Enchantments", true);
	    saveDefaultConfig();
		PlayerPing = this;
		PlayerJoin = new PlayerJoinListener(this);
		// ph must exist before the listener, the command and the tab-list task are set up, because
		// each of them calls ph.ping or ph.otherping.
		ph = new PlaceHolders(this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoinListener(this), this);
		getCommand("pingc").setExecutor(new CommandPlayerPing(PlayerPing));
		if(getConfig().getBoolean("PlayerListName.Allow")){
	      // Starts with no delay and repeats every PlayerListName.Distance server ticks, so a
	      // value of 20 updates names about once a second at the normal 20 ticks per second.
	      Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){

	        public void run(){

	          for (Player online : Bukkit.getOnlinePlayers()) {

	            // Placeholders are replaced before the colour codes are translated, so an & in a
	            // player name can change the colours.
	            online.setPlayerListName(ChatColor.translateAlternateColorCodes('&', getConfig().getString("PlayerListName.Name").replace("{player}", online.getName()).replace("{ping}", ph.ping(online))));
	          }

	        }

	      }, 0, getConfig().getInt("PlayerListName.Distance"));
	}
	}

	/**
	 * Only logs the disable line, and relies on Bukkit to stop tasks and listeners registered
	 * under this plugin.
	 */
	public void onDisable() {

		System.out.println(this.disabled);

	}
}
