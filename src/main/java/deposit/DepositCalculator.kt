package deposit

/** Works out the deposit a stake needs; handed to the bet slip's deposit message and button. */
interface DepositCalculator
