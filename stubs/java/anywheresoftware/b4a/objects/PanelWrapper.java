// Stand-in for the B4A runtime's PanelWrapper: a panel that holds views of a layout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
}
