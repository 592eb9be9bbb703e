package text;

/** Another name of util.Concatenation. */
public class StringConcat extends util.Concatenation {
}
