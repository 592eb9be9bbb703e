package model;

/** The image model as the slider's pages name it. */
public interface Slide extends ImageItem {
}
