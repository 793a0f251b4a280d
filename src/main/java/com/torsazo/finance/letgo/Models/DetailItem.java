/*
 * One detail paragraph of a list entry, with its image and link fields.
 */
package com.torsazo.finance.letgo.Models;

import java.io.Serializable;

public final class DetailItem implements Serializable {

    public String text, cpaUrl, imageUrl, cpaTitle;
    public boolean isNative;

}
