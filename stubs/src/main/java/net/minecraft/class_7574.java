// Stand-in for Minecraft's AbuseReportContext: no report is ever drafted here.
package net.minecraft;

public class class_7574 {

    public boolean method_46556() {
        return false;
    }
}
