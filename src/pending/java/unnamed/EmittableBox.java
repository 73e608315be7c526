/*
 * Tree node with a modifier, a content alignment and a child list c inherited from w72. a()
 * duplicates the node by copying both fields and calling a() on every child, so copying a box
 * recurses through its whole subtree.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableBox extends w72 {

    /**
     * Starts as c03.a, is replaced through c() and is read back through b().
     */
    public e03 modifier = c03.a;
    public zi contentAlignment;

    public EmittableBox() {
        super(0, 3);
        this.contentAlignment = zi.c;
    }

    // Copies this box together with copies of all its children
    @Override
    public final k72 a() {

        EmittableBox e = new EmittableBox();
        e.modifier = this.modifier;
        e.contentAlignment = this.contentAlignment;

        ArrayList<k72> populated = new ArrayList<>(
                zt0.s(this.c, 10)
        );

        // The child list is cast to ArrayList, so c must hold an ArrayList or the copy fails with
        // ClassCastException.
        for(k72 child : (ArrayList<k72>) this.c) {
            populated.add(child.a());
        }

        // The copy's children are the values returned by each child's a(), added in the original
        // order, not the original child objects.
        e.c.addAll(populated);
        return e;
    };

    @Override
    public final e03 b() {
        return modifier;
    }

    @Override
    public final void c(e03 e03Parameter) {
        this.modifier = e03Parameter;
    }

    @Override
    public final String toString() {
        return "EmittableBox(modifier=" + this.modifier + ", contentAlignment=" + this.contentAlignment + "children=[\n" + d() + "\n])";
    }



}
