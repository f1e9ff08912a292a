/*
 * An abstract subclass of CompatActivity with no members of its own.
 */
package app.compat;

import compat.CompatActivity;

public abstract class BaseCompatActivity extends CompatActivity {
}
