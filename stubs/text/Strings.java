package text;

/** Another name of StringHelpers. */
public class Strings extends StringHelpers {
}
