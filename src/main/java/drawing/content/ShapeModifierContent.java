package drawing.content;

/**
 * Content that modifies the shape of the paths it is grouped with.
 */
public interface ShapeModifierContent extends Content {
}
