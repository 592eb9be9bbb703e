package models;

/** The image model as the adapters name it. */
public interface Slide extends model.Slide {
}
