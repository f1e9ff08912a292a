package app.internal;

public interface ComponentManagerOwner {

    Object generatedComponent();
}
