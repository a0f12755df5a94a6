// Stand-in: modding API data generator.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
    public int packsMade;

    /**
     * Returns nothing here; Fabric returns a pack.
     */
    public void createPack() { packsMade++; }
}
