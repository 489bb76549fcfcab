// Stands for the params Play Billing's BillingClient.Builder hands to the client (g3.g0_2); the
// stand-in client reads none.
package g3

class g0_2
