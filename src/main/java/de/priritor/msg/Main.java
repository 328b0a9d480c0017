/*
 * Plugin entry point: on enable it stores itself statically and registers the msg command.
 */
package de.priritor.msg;

import de.priritor.msg.Commands.MSG_CMD;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;

public class Main extends Plugin {
	private static Main plugin;
	
	public void onEnable() {
		// This must come before the next line, which passes getInstance() as the owning plugin.
		plugin=this;
		ProxyServer.getInstance().getPluginManager().registerCommand(Main.getInstance(), new MSG_CMD("msg"));
	}
	public void onDisable() {
		
	}
	public static Main getInstance() {
		return plugin;
	}
	
	public String getPrefix() {
		return "§8┃ §eMSG §8» ";
	}

}
