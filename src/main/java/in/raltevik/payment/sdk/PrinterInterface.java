/*
 * Callbacks through which a charge-slip print reports its stages and the printer's faults.
 */
package in.raltevik.payment.sdk;

/** Progress of PaymentManager.printChargeSlip. */
public interface PrinterInterface {
    void onPrinterInitiated();

    void onBitmapGenerated();

    void onPrinterStarted();

    void onPrinterEnded();

    void onPrinterError();

    void onPaperNotEnough();

    void onPrinterHot();
}
