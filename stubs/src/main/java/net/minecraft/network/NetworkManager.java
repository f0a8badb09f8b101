// Stand-in for Minecraft's network connection: there is no network here.
package net.minecraft.network;

public class NetworkManager {
}
