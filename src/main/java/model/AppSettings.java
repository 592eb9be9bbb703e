package model;

/** The app's settings; the code keeps no setting in it yet. */
public final class AppSettings {
}
