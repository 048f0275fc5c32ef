// Stands in for RevenueCat's PurchasesOrchestrator under the minified name `C4.c_2` (RevenueCat is not served).
package C4

class c_2
