// Stand-in for Minecraft's namespaced id (namespace:path).
package net.minecraft.resources;

public record ResourceLocation(String m_135827_, String getPath) {
    /**
     * Ids are not checked; Minecraft throws on invalid characters.
     */
    public ResourceLocation(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public String toString() {
        return m_135827_ + ":" + getPath;
    }
}
