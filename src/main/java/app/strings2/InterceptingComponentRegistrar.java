/*
 * Rebuilds a registrar's component list in the same order, giving each named component a factory
 * that runs the original one inside a Trace section labelled with that name. The wrapped factory
 * calls createTraced, which opens the section, builds the object and closes the section.
 */
package app.strings2;

import androidx.tracing.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps every named component so that building it is bracketed by a Trace section; unnamed
 * components are passed through as they are.
 */
public class InterceptingComponentRegistrar implements ComponentRegistrarProcessor {

    public static Object createTraced(String name, Component component, ComponentContainer container) {
        try {
            // beginSection sits inside try, so endSection runs even when the factory throws,
            // keeping begin and end paired on this thread.
            Trace.beginSection(name);
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        List<Component> list = new ArrayList<>();
        for (Component component : componentRegistrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // component is reassigned on the next line, so the lambda captures this separate
                // effectively final copy; capturing the reassigned loop variable would not
                // compile.
                Component original = component;
                component = component.withFactory(container -> createTraced(name, original, container));
            }
            list.add(component);
        }
        return list;
    }
}
