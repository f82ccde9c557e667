/*
 * Holds integer positions into the sprite sheet's entry list, from 0 to 33 with no gaps; as
 * interface fields they are implicitly static as well as final.
 */
package de.lanlerio.oddgardens.beta;

public interface Spritesheet {
	public final int CC_ID =0;
    /**
     * Each Fnn_ID equals nn plus one, since position 0 belongs to CC_ID; F32_ID at 33 is the last
     * position OgTrs.buildTRs reads.
     */
    public final int F00_ID =1;
	public final int F01_ID =2;
	public final int F02_ID =3;
	public final int F03_ID =4;
	public final int F04_ID =5;
	public final int F05_ID =6;
	public final int F06_ID =7;
	public final int F07_ID =8;
	public final int F08_ID =9;
	public final int F09_ID =10;
	public final int F10_ID =11;
	public final int F11_ID =12;
	public final int F12_ID =13;
    public final int F13_ID =14;
	public final int F14_ID =15;
	public final int F15_ID =16;
	public final int F16_ID =17;
	public final int F17_ID =18;
	public final int F18_ID =19;
	public final int F19_ID =20;
	public final int F20_ID =21;
	public final int F21_ID =22;
	public final int F22_ID =23;
	public final int F23_ID =24;
	public final int F24_ID =25;
	public final int F25_ID =26;
	public final int F26_ID =27;
	public final int F27_ID =28;
	public final int F28_ID =29;
	public final int F29_ID =30;
	public final int F30_ID =31;
	public final int F31_ID =32;
	public final int F32_ID =33;
}
