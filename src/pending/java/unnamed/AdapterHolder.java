/*
 * Builds a bj8 from the given provider and seven d36 instances constructed with 6 through 12, each
 * kept in its own final field, all set once at construction.
 */
package unnamed;

public final class AdapterHolder {

    public final bj8 moduleRegistry;
    public final d36 slot6;
    public final d36 slot7;
    public final d36 slot8;
    public final d36 slot9;
    public final d36 slot10;
    public final d36 slot11;
    public final d36 slot12;

    public AdapterHolder(dp provider) {
        this.moduleRegistry = new bj8(provider);
        this.slot6 = new d36(6);
        this.slot7 = new d36(7);
        this.slot8 = new d36(8);
        this.slot9 = new d36(9);
        this.slot10 = new d36(10);
        this.slot11 = new d36(11);
        this.slot12 = new d36(12);
    }
}
