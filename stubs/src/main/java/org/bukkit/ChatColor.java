// Stand-in for the server.
package org.bukkit;

public enum ChatColor {
	RED;

	public String toString(){ return "\u00a7c"; }
	/**
	 * Every code character is replaced here, while Bukkit replaces it only before a valid color
	 * code.
	 */
	public static String translateAlternateColorCodes(char code, String text){ return text.replace(code, '\u00a7'); }
}
