package app.strings;

public final class EmptyTextConstants {

    /**
     * Shared empty string constant.
     */
    public static final String EMPTY = "";

}
