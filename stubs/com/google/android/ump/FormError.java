// Stands for UMP's FormError (com.google.android.ump): what a failed consent step reports.
package com.google.android.ump;

public class FormError {
}
