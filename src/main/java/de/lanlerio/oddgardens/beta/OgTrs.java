/*
 * Copies the first 34 entries of the shared OddGardens.tptrl collection, by index, into named
 * static fields on OddGardens, so other code can reach each texture region by field instead of by
 * index. The class holds no state of its own, and buildTRs writes straight into OddGardens.
 */
package de.lanlerio.oddgardens.beta;

public class OgTrs {

    /**
     * Needs tptrl already filled with at least 34 entries (indices 0 to 33); any of these fields
     * read before this runs keeps whatever it held. Index 0 goes to trPlayer, and each trFn takes
     * index n+1, e.g. trF0 from 1 and trF32 from 33, the same numbering as the Spritesheet IDs.
     */
    public void buildTRs(){
        OddGardens.trPlayer = OddGardens.tptrl.get(0);
        OddGardens.trF0 = OddGardens.tptrl.get(1);
        OddGardens.trF1 = OddGardens.tptrl.get(2);
        OddGardens.trF2 = OddGardens.tptrl.get(3);
        OddGardens.trF3 = OddGardens.tptrl.get(4);
        OddGardens.trF4 = OddGardens.tptrl.get(5);
        OddGardens.trF5 = OddGardens.tptrl.get(6);
        OddGardens.trF6 = OddGardens.tptrl.get(7);
        OddGardens.trF7 = OddGardens.tptrl.get(8);
        OddGardens.trF8 = OddGardens.tptrl.get(9);
        OddGardens.trF9 = OddGardens.tptrl.get(10);
        OddGardens.trF10 = OddGardens.tptrl.get(11);
        OddGardens.trF11 = OddGardens.tptrl.get(12);
        OddGardens.trF12 = OddGardens.tptrl.get(13);
        OddGardens.trF13 = OddGardens.tptrl.get(14);
        OddGardens.trF14 = OddGardens.tptrl.get(15);
        OddGardens.trF15 = OddGardens.tptrl.get(16);
        OddGardens.trF16 = OddGardens.tptrl.get(17);
        OddGardens.trF17 = OddGardens.tptrl.get(18);
        OddGardens.trF18 = OddGardens.tptrl.get(19);
        OddGardens.trF19 = OddGardens.tptrl.get(20);
        OddGardens.trF20 = OddGardens.tptrl.get(21);
        OddGardens.trF21 = OddGardens.tptrl.get(22);
        OddGardens.trF22 = OddGardens.tptrl.get(23);
        OddGardens.trF23 = OddGardens.tptrl.get(24);
        OddGardens.trF24 = OddGardens.tptrl.get(25);
        OddGardens.trF25 = OddGardens.tptrl.get(26);
        OddGardens.trF26 = OddGardens.tptrl.get(27);
        OddGardens.trF27 = OddGardens.tptrl.get(28);
        OddGardens.trF28 = OddGardens.tptrl.get(29);
        OddGardens.trF29 = OddGardens.tptrl.get(30);
        OddGardens.trF30 = OddGardens.tptrl.get(31);
        OddGardens.trF31 = OddGardens.tptrl.get(32);
        OddGardens.trF32 = OddGardens.tptrl.get(33);
    }
}
