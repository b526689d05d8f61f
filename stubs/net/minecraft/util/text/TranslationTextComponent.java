// Stand-in for Minecraft's TranslationTextComponent (not rebuilt): no translations are loaded, so the key shows as written.
package net.minecraft.util.text;

public class TranslationTextComponent {
    private final String key;

    public TranslationTextComponent(String key) {
        this.key = key;
    }

    public String getString() {
        return key;
    }
}
