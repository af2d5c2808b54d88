// Stand-in for the Vogins billing SDK's callback interface, which is not part of this project.
package com.vogins.billing.sdk;

public interface VoginsPayCallBack {
    void voginsPayCallBack(int status);
}
