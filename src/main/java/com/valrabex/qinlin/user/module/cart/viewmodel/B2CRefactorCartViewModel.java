/*
 * Empty ViewModel subclass; it declares no state or methods beyond what ViewModel provides.
 */
package com.valrabex.qinlin.user.module.cart.viewmodel;

import androidx.lifecycle.ViewModel;

public class B2CRefactorCartViewModel extends ViewModel {
}
