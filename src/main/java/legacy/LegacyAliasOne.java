/*
 * A deprecated subclass of ShapeBase that declares no members of its own.
 */
package legacy;

import shapecore.ShapeBase;

@Deprecated
public class LegacyAliasOne extends ShapeBase {
}
