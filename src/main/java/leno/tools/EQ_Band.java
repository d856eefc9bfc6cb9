/*
 * Plain holder of one int and two float public fields, with no methods.
 */
package leno.tools;

public class EQ_Band {

    public int pl;

    public float qz;

    public float zy;


}
