package app.ui;

/**
 * The shared state object that the reflective loaders (FieldLoader, ReflectionLoader, ReflectiveLookup,
 * SingletonInstanceLoader) read from a static field; they only cast to it.
 */
public class SharedState4 {
}
