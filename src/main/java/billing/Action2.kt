package billing

/** A billing action the user starts; a failed one is kept in [PurchaseError] so it can be retried. */
interface Action2
