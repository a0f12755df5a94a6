// Stand-in: mod loader side names.
package net.fabricmc.api;

/**
 * Only CLIENT here; Fabric also has SERVER.
 */
public enum EnvType { CLIENT }
