// Stand-in: the game's text; formatting is not kept.
package net.minecraft;

public record class_2561(String getString) {
    public static class_2561 method_43470(String text) { return new class_2561(text); }

    public class_2561 method_27695(class_124... formats) { return this; }

    public class_2561 method_27692(class_124 format) { return this; }
}
