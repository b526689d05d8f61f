// Stand-in for Minecraft's CommandSource (not rebuilt): whoever typed the command, and where its feedback goes.
package net.minecraft.command;

import net.minecraft.util.text.TranslationTextComponent;

import java.util.function.Consumer;

public class CommandSource {
    private final Consumer<String> feedback;

    public CommandSource(Consumer<String> feedback) {
        this.feedback = feedback;
    }

    /** Sends feedback; allowLogging (telling operators too) has no one to tell here. */
    public void func_197030_a(TranslationTextComponent message, boolean allowLogging) {
        feedback.accept(message.getString());
    }
}
