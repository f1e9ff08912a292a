/*
 * The contract ComponentManager casts the Application to when it asks for the component.
 */
package app.internal;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentManagerOwner extends GeneratedComponentManager<Object> {

    Object generatedComponent();
}
