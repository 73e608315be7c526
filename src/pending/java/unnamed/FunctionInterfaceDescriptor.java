/*
 * Describes an abstract interface for a function type of a given kind and arity, attached to a
 * module and backed by a storage manager. The constructor builds the type constructor and member
 * scope from this. It then creates one in-variance type parameter P1..Pn per arity slot plus a
 * final out-variance R, and freezes that list. The remaining overrides give fixed answers:
 * abstract modality, interface kind, false for every boolean query, null from p0() and q0(), and
 * the shared bv2.v collection from both S() and e().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FunctionInterfaceDescriptor extends y {
    /**
     * Static ids that combine a jl8 constant with the simple names Function and KFunction.
     */
    public static final aw0 FUNCTION_CLASS_ID = new aw0(jl8.k, ps5.e("Function"));
    public static final aw0 K_FUNCTION_CLASS_ID = new aw0(jl8.i, ps5.e("KFunction"));
    public final od5 module;
    public final l96 storageManager;
    public final pm3 functionKind;
    public final int arity;
    public final zl3 typeConstructor;
    public final cm3 memberScope;
    /**
     * Holds P1..Pn followed by R, in that order, and is fixed once the constructor finishes.
     */
    public final List typeParameters;

    public FunctionInterfaceDescriptor(od5 moduleDescriptor, sj0 storageManager, pm3 functionKind, int arity) {
        super(moduleDescriptor, functionKind.a(arity));
        // Calling getClass() on a null storage manager throws NullPointerException before any
        // field is set.
        storageManager.getClass();
        this.module = moduleDescriptor;
        this.storageManager = storageManager;
        this.functionKind = functionKind;
        this.arity = arity;
        // These two objects receive this while typeParameters is still null, so they see a partly
        // built descriptor.
        this.typeConstructor = new zl3(this);
        this.memberScope = new cm3(moduleDescriptor, this);
        ArrayList arrayList = new ArrayList();
        // Yields 1 through arity. With arity 2 the list becomes P1, P2, R; with arity 0 the loop
        // body never runs and only R is added.
        ai4 intRange = new ci4(1, arity, 1);
        ArrayList arrayList2 = new ArrayList(p91.e0(intRange, 10));
        Iterator<Integer> it = intRange.iterator();
        // Reads the iterator's x flag directly in place of hasNext().
        while (((bi4) it).x) {
            int iNextInt = ((uh4) it).nextInt();
            ps5 parameterName = ps5.e("P" + iNextInt);
            // The index given to j2a.U0 is the current list size, so P1..Pn get indices 0 to
            // arity-1 and R gets index arity.
            int size = arrayList.size();
            arrayList.add(j2a.U0(this, ica.IN_VARIANCE, parameterName, size, this.module));
            arrayList2.add(f6a.a);
        }
        ps5 returnName = ps5.e("R");
        int size2 = arrayList.size();
        arrayList.add(j2a.U0(this, ica.OUT_VARIANCE, returnName, size2, this.module));
        // n0() returns this same list object on every call.
        this.typeParameters = o91.i1(arrayList);
        pm3 kind = this.functionKind;
        bm3.v.getClass();
        kind.getClass();
        // Exhaustive check over the known function kinds; none of the branches has an effect.
        if (kind.equals(lm3.c) || kind.equals(om3.c) || kind.equals(mm3.c)) {
            return;
        }
        kind.equals(nm3.c);
    }

    @Override
    public boolean B() {
        return false;
    }

    @Override
    public boolean C() {
        return false;
    }

    @Override
    public Collection S() {
        return bv2.v;
    }

    @Override
    public nj5 b0() {
        return mj5.b;
    }

    @Override
    public Collection e() {
        return bv2.v;
    }

    @Override
    public yx getAnnotations() {
        return gx3.z;
    }

    @Override
    public wb2 getVisibility() {
        // The getClass() call throws NullPointerException if xb2.e is null.
        wb2 visibility = xb2.e;
        visibility.getClass();
        return visibility;
    }

    /**
     * Returns the storage manager from the constructor, with the broader declared type l42.
     */
    @Override
    public l42 h_3() {
        return this.storageManager;
    }

    @Override
    public boolean isExternal() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public bw0 l() {
        return bw0.INTERFACE;
    }

    @Override
    public rj8 m() {
        return rj8.j;
    }

    @Override
    public boolean m0() {
        return false;
    }

    @Override
    public List n0() {
        return this.typeParameters;
    }

    /**
     * Ignores the refiner; every call returns the member scope built in the constructor.
     */
    @Override
    public nj5 o0(tx4 typeRefiner) {
        return this.memberScope;
    }

    @Override
    public m1a p() {
        return this.typeConstructor;
    }

    @Override
    public qv0 p0() {
        return null;
    }

    @Override
    public in5 q() {
        return in5.ABSTRACT;
    }

    @Override
    public vba q0() {
        return null;
    }

    @Override
    public boolean r0() {
        return false;
    }

    @Override
    public boolean s0() {
        return false;
    }

    @Override
    public boolean t0() {
        return false;
    }

    @Override
    public String toString() {
        // Returns b() of the inherited name; getClass() turns a null result into
        // NullPointerException.
        String strAsString = getName().b();
        strAsString.getClass();
        return strAsString;
    }

    @Override
    public boolean u0() {
        return false;
    }
}
