package app.strings;

public final class EmptyTextConstants {
    public static final String EMPTY = "";
}
