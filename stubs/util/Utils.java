package util;

/** Another name of imaging.ImageLoader. */
public class Utils extends imaging.ImageLoader {
}
