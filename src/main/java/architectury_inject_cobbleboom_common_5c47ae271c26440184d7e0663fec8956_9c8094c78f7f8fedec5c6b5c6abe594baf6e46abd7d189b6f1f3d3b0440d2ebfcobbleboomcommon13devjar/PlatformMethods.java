/*
 * Reports the current platform target as a fixed string, always "forge".
 */
package architectury_inject_cobbleboom_common_5c47ae271c26440184d7e0663fec8956_9c8094c78f7f8fedec5c6b5c6abe594baf6e46abd7d189b6f1f3d3b0440d2ebfcobbleboomcommon13devjar;

public final class PlatformMethods {
    
    public static String getCurrentTarget() {
        
        return "forge";
        
    }
    
}
