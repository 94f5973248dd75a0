/*
 * Same Multiplicity dialog, but pushOrder sends the ticked orders only to setOrder1Divati and
 * leaves setOrder and setOrderDivati as they were.
 */
package belravia.view.orderType;

import belravia.controller.Desplazamiento;

/**
 * The Multiplicity dialog of the second event: the same bond orders, passed on as its orders.
 */
public class jvOrderMultiplicity_1 extends jvOrderMultiplicity {

    public jvOrderMultiplicity_1(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }

    @Override
    protected void pushOrder(Desplazamiento bar, int[] order){
        bar.setOrder1Divati(order);
    }
}
