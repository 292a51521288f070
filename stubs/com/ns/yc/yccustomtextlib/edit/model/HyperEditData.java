// Stand-in for YCCustomText (com.ns.yc.yccustomtextlib) edit data item: not the library, a small replacement.
package com.ns.yc.yccustomtextlib.edit.model;

/** One block of the editor: text (inputStr) or an image (imagePath, uuid). */
public class HyperEditData {
    public String inputStr;
    public String imagePath;
    public long uuid;
}
