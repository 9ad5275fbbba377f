/*
 * A deprecated subclass of ShapeBaseTwo that declares no members of its own.
 */
package legacy;

import shapeextra.ShapeBaseTwo;

@Deprecated
public class LegacyAliasTwo extends ShapeBaseTwo {
}
